/*
 * One-method callback with no arguments or result, for a cancel action.
 */
package com.example.light_year.interfaces.common;

public interface OnCancelListener {
    void onCancel();
}
