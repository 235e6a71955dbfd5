package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it joins the mappers of the app's modules, each of which
 * brings in its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.rp.home.DataBinderMapperImpl());
    addMapper(new com.rp.login.DataBinderMapperImpl());
    addMapper(new com.rp.profile.DataBinderMapperImpl());
    addMapper(new com.rp.e_wallet.DataBinderMapperImpl());
    addMapper(new com.rp.giftcard.DataBinderMapperImpl());
    addMapper(new com.tt.order.DataBinderMapperImpl());
  }
}
