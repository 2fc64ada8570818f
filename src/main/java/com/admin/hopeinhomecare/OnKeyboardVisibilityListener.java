/*
 * Callback with one method that receives a boolean visibility flag.
 */
package com.admin.hopeinhomecare;

public interface OnKeyboardVisibilityListener {

    void onVisibilityChanged(boolean visible);
}
