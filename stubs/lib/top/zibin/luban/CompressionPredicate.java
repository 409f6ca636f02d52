// Stand-in for Luban's top.zibin.luban.CompressionPredicate (no registry serves
// top.zibin:Luban). Decides per input path whether it is compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
