package unnamed

// Glide's DataSource (where a load's data came from) under the name ImageLoadCoroutine.kt gives it.
typealias LoadDataSource = com.bumptech.glide.load.DataSource
