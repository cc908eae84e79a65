package com.microsoft.clarity.po;

import android.content.Context;

import androidx.room.Room;

import com.cylezo.cylezo.room.CylezoRoomDb;

/**
 * Provides the app's Room database (the generated module provider factory). The app's view models
 * call their DAOs on the main thread (OndcViewModel's categories), so main-thread queries are allowed.
 */
public final class AppModule_ProvideRoomDatabaseFactory {
  private AppModule_ProvideRoomDatabaseFactory() {
  }

  public static CylezoRoomDb a(Context context) {
    return Room.databaseBuilder(context, CylezoRoomDb.class, "cylezo_db").allowMainThreadQueries().build();
  }
}
