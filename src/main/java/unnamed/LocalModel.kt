package unnamed

/** An image model read from the device itself, whose size no loader needs to be told. */
interface LocalModel
