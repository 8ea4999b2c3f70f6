// Stand-in for a Play services callback that receives a Bundle.
package z7;

import android.os.Bundle;

public interface a_2 {
    void b(Bundle bundle);
}
