/*
 * Holds the outcome of one run, the number of newly stored photo ids and the collected error
 * messages; a run counts as successful exactly when the error list is empty.
 */
package com.telvano.sync;

import java.util.List;

class SynchronizationResult {
  private final int newPhotosCount;
  private final List<String> errors;

  SynchronizationResult(int newPhotosCount, List<String> errors) {
    this.newPhotosCount = newPhotosCount;
    this.errors = errors;
  }

  int getNewPhotosCount() {
    return newPhotosCount;
  }

  boolean isSuccessful() {
    return errors.isEmpty();
  }

  List<String> getErrors() {
    return errors;
  }
}
