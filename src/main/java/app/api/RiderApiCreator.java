package app.api;

import i.z.c.k_2;

import w.b0;

public final class RiderApiCreator extends k_2 implements i.z.b.a<RiderApi> {
    public static final RiderApiCreator INSTANCE = new RiderApiCreator();

    @Override
    public final RiderApi b() {
        ApiClient apiClient = ApiClient.INSTANCE;
        return (RiderApi) ((b0.b) ApiClient.retrofitBuilder$delegate.getValue()).b().b(RiderApi.class);
    }

    public RiderApiCreator() {
        super(0);
    }
}
