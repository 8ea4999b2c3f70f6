// Stand-in for the Play services Task: the result of an asynchronous call.
package t5;

public abstract class i_2 {
    /** isSuccessful */
    public abstract boolean n();

    /** getResult */
    public abstract Object k();

    /** getException */
    public abstract Exception j();
}
