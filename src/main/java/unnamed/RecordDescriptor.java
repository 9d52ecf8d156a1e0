package unnamed;

/** Reads and writes a record's properties by their index in the record's field table. */
public interface RecordDescriptor {
    Object __pika$PropertyGet(Object record, int index);

    void __pika$PropertySet(Object record, int index, Object value);
}
