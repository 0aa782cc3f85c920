/*
 * Runs photo synchronization as an Android sync adapter. The constructor builds one
 * AlbumsSynchronizer from string resources, and each sync run calls it, logs the outcome and sends
 * broadcasts. A new-photos ordered broadcast goes out only when the count is above zero, while the
 * end broadcast follows every run, with or without errors.
 */
package com.telvano.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.telvano.R;

/**
 * Synchronizes the page's photo albums into the local photo database and broadcasts
 * the number of new photos and the end of each synchronization.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {
  public static final String ACTION_SYNCHRONIZATION_END = "ACTION_SYNCHRONIZATION_END";
  public static final String KEY_NEW_PHOTOS_COUNT = "newPhotosCount";
  private static final String TAG = SyncAdapter.class.getSimpleName();

  private final AlbumsSynchronizer synchronizer;

  SyncAdapter(Context context) {
    // Passing true asks the framework to auto-initialize syncing for this adapter.
    super(context, true);

    String app_id = context.getResources().getString(R.string.app_id);
    String access_token = context.getResources().getString(R.string.access_token);
    String page_id = context.getResources().getString(R.string.page_id);

    // The SDK is initialized before the access token and request provider are built in the next
    // statement.
    FacebookSdk.sdkInitialize(context.getApplicationContext());
    synchronizer = new AlbumsSynchronizer(new SynchronizationSharedPreferences(context), new DefaultFacebookRequestProvider(),
        new SQLitePhotoDatabase(context.getContentResolver()),
        new AccessToken(access_token, app_id, "dummy_user_id", null, null, null,
          null, null),
        page_id,
        new OrAlbumMatcher(
          new AlbumNameMatcher("Timeline Photos"),
          new AlbumNameMatcher("Profile Pictures"),
          new AlbumNameMatcher("Cover Photos"),
          new AlbumNameMatcher("Mobile Uploads")));
  }

  @Override
  public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
    Log.i(TAG, "Synchronizing photos");

    SynchronizationResult result = synchronizer.synchronize();
    // This check is independent of success, so a run that reports errors but still added photos
    // broadcasts its count.
    if (result.getNewPhotosCount() > 0) {
      sendNewPhotosBroadcast(result);
    }
    if (result.isSuccessful()) {
      Log.i(TAG, "Synchronization completed successfully. " + result.getNewPhotosCount() + " new photos.");
    } else {
      Log.w(TAG, "Synchronization completed with the following errors:\n" + result.getErrors());
    }

    // Sent unconditionally after the logging, so listeners learn when every run ends.
    sendSynchronizationEndBroadcast();
  }

  private void sendNewPhotosBroadcast(SynchronizationResult synchronizationResult) {
    Intent newPhotosIntent = new Intent("com.telvano.action.NEW_PHOTOS");
    newPhotosIntent.putExtra(KEY_NEW_PHOTOS_COUNT, synchronizationResult.getNewPhotosCount());
    // Ordered delivery with a null receiver permission hands the intent to receivers one at a
    // time.
    getContext().sendOrderedBroadcast(newPhotosIntent, null);
  }
  private void sendSynchronizationEndBroadcast() {
    Intent intent = new Intent(ACTION_SYNCHRONIZATION_END);
    getContext().sendBroadcast(intent);
  }
}
