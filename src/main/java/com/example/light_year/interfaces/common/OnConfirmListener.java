/*
 * One-method callback with no arguments or result, for a confirm action.
 */
package com.example.light_year.interfaces.common;

public interface OnConfirmListener {
    void onConfirm();
}
