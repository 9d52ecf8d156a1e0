package unnamed;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/** Opens an audio source's uri (file, asset, content or http), for the audio module's players. */
public final class ch6 implements DataSource.Factory {
    private final DefaultDataSource.Factory factory;

    public ch6(Context context) {
        this.factory = new DefaultDataSource.Factory(context);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
