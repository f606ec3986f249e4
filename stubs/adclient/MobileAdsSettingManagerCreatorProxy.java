// Stand-in for the ads SDK's remote proxy of the MobileAdsSettingManagerCreator interface: it only holds the binder.
package adclient;

import android.os.IBinder;
import android.os.IInterface;

public class MobileAdsSettingManagerCreatorProxy implements IInterface {
    private final IBinder remote;

    public MobileAdsSettingManagerCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
