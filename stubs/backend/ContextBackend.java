// Stand-in for the transport runtime's backend registry: keeps the context and config it is built with.
package backend;

import android.content.Context;

public final class ContextBackend {
    public final Context context;
    public final BackendConfig config;

    public ContextBackend(Context context, BackendConfig config) {
        this.context = context;
        this.config = config;
    }
}
