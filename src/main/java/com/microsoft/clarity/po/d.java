package com.microsoft.clarity.po;

import android.content.Context;

import androidx.room.Room;

import com.cylezo.cylezo.room.CylezoRoomDb;

/** Provides the app's Room database (the generated module provider factory). */
public final class d {
  private d() {
  }

  public static CylezoRoomDb a(Context context) {
    return Room.databaseBuilder(context, CylezoRoomDb.class, "cylezo_db").build();
  }
}
