// Stand-in for androidx.databinding.DataBindingUtil: holds the merged binder mapper.
package androidx.databinding;

public class f_2 {
    public static DataBinderMapperImpl a = new DataBinderMapperImpl();
}
