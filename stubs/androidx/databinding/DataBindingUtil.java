// Stand-in for androidx.databinding.DataBindingUtil: holds the merged binder mapper.
package androidx.databinding;

public class DataBindingUtil {
    public static DataBinderMapperImpl sMapper = new DataBinderMapperImpl();
}
