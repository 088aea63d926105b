/*
 * Second RiderApi singleton, separate from ApiClient. Both the builder and the service are lazy,
 * so nothing is built until getService is first called, and later calls reuse the same proxy.
 */
package app.api;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LiveTrackingClient {
    public static final LiveTrackingClient INSTANCE = new LiveTrackingClient();
    public static final Lazy retrofitBuilder$delegate = LazyKt.lazy(LiveTrackingRetrofitFactory.INSTANCE);
    public static final Lazy service$delegate = LazyKt.lazy(LiveTrackingApiCreator.INSTANCE);

    public static RiderApi getService() {
        return (RiderApi) service$delegate.getValue();
    }
}
