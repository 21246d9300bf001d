package app.channel.binder;

import android.os.IInterface;

/**
 * The remote service interface that {@link ServiceBinderProxy} stands for.
 */
public interface ServiceBinderContract extends IInterface {
}
