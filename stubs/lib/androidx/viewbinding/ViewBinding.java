// Stand-in: androidx.viewbinding.ViewBinding (Android Gradle plugin's view binding runtime),
// which no registry here serves. The databinding/*Binding classes implement it.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
