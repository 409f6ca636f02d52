// Stand-in for Luban's top.zibin.luban.OnCompressListener (no registry serves top.zibin:Luban).
// onStart once, then onSuccess per file (or onError), on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
