// Stand-in for the ads SDK's remote proxy of the AdLoaderBuilderCreator interface: it only holds the binder.
package adclient;

import android.os.IBinder;
import android.os.IInterface;

public class AdLoaderBuilderCreatorProxy implements IInterface {
    private final IBinder remote;

    public AdLoaderBuilderCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
