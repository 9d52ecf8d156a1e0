package unnamed;

/** How content of one size is scaled into another (sizes: width's float bits high, height's low); gives the x and y scale the same way. */
public interface ScaleFunction {
    long computeScaleFactor(long srcSize, long dstSize);
}
