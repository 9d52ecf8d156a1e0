package unnamed;

/** A file-system entry that CaseDispatchLambda kind 4 keeps when it is a file. */
public interface FileSystemEntry {
    boolean isFile();
}
