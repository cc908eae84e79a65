package com.microsoft.clarity.po;

import com.cylezo.cylezo.room.CylezoRoomDb;
import com.cylezo.cylezo.room.category.ProductCategoryHistoryDao;

/** Provides the product category history DAO (the generated module provider factory). */
public final class AppModule_ProvideCategoryHistoryDaoFactory {
  private AppModule_ProvideCategoryHistoryDaoFactory() {
  }

  public static ProductCategoryHistoryDao a(CylezoRoomDb db) {
    return db.categoryHistoryDao();
  }
}
