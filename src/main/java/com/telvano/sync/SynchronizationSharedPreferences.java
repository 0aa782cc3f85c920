/*
 * Persists the last synchronization time, in epoch milliseconds, in a private preferences file.
 */
package com.telvano.sync;

import android.content.Context;
import android.content.SharedPreferences;

class SynchronizationSharedPreferences {
  private final SharedPreferences preferences;

  SynchronizationSharedPreferences(Context context) {
    preferences = context.getSharedPreferences("synchronization", Context.MODE_PRIVATE);
  }

  void setLastSynchronizationTime(long time) {
    // apply writes asynchronously, so the call returns before the value reaches disk.
    preferences.edit().putLong("lastSynchronizationTime", time).apply();
  }
}
