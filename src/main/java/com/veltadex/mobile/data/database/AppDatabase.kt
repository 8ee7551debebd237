/*
 * Declares the Room database behind the three history tables, and hands out one process-wide
 * instance through getInstance. The abstract DAO getters are implemented by Room's generated
 * subclass. Callers get the database from the companion and then the DAO they need from it.
 */
package com.veltadex.mobile.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.history.dao.ArticleVisitDao
import app.history.dao.ClickHistoryDao
import app.history.dao.SearchHistoryDao
import com.veltadex.mobile.data.database.entity.ArticleClickHistory
import com.veltadex.mobile.data.database.entity.ArticleVisitHistoryItem
import com.veltadex.mobile.data.database.entity.SearchHistoryItem

/**
 * The app's local database (search, click and visit history); Room builds AppDatabase_Impl.
 */
@Database(
    entities = [SearchHistoryItem::class, ArticleClickHistory::class, ArticleVisitHistoryItem::class],
    version = 3
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun clickHistoryDao(): ClickHistoryDao

    abstract fun articleVisitDao(): ArticleVisitDao

    companion object {
        private const val DATABASE_NAME = "app_database"

        @Volatile
        private var INSTANCE: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a database. The application context is used so the singleton
                // doesn't hold on to an Activity.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext, AppDatabase::class.java, DATABASE_NAME
                ).build().also { INSTANCE = it }
            }

        /**
         * Same as getInstance; both names return the one shared instance.
         */
        @JvmStatic
        fun getDatabase(context: Context): AppDatabase = getInstance(context)
    }
}
