package unnamed;

/** The output a ForwardingSink hands on to: a writes, d the format, e the mode, f the size. */
public interface gm1 {
    void a(ci4 byteBuffer);

    dwc d();

    int e();

    long f();
}
