// Stand-in for kotlinx's Incomplete: a job state that is not final yet.
package pa;

public interface o0_2 {
}
