/*
 * Bound service that hands the system the binder of a SyncAdapter created for this service.
 */
package com.telvano.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SyncService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return new SyncAdapter(this).getSyncAdapterBinder();
  }
}
