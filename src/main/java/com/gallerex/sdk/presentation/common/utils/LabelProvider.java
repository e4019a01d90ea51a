/*
 * Supplies a label string resolved against a given Context.
 */
package com.gallerex.sdk.presentation.common.utils;

import android.content.Context;

public interface LabelProvider {
  public abstract String getLabel(Context context);
}
