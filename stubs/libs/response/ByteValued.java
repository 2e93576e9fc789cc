// Stand-in for the byte-wrapping value type that AppUtils.convert unboxes (a converter library's
// type under the package the code imports; the library is not among those served).
package response;

public interface ByteValued {
    byte value();
}
