/*
 * Hilt module that builds the app's single instances of the Room bookmark database and its DAO,
 * plus one shared HTTP stack. The logging interceptor feeds the OkHttp client. That client backs
 * one Retrofit instance with a Gson converter. Both API interfaces are created from that Retrofit,
 * so they share its base URL, timeouts and logging.
 */
package com.nordabex.blogtoapp.di

import android.content.Context

import androidx.room.Room

import com.nordabex.blogtoapp.api.BloggerService
import com.nordabex.blogtoapp.api.MovieApi
import com.nordabex.blogtoapp.data.local.BookmarkDao
import com.nordabex.blogtoapp.data.local.BookmarkDatabase
import com.nordabex.blogtoapp.utils.Constants

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Uses the application context, so the database is created once and lives as long as the app.
     */
    @Provides
    @Singleton
    fun provideFavBookmarksDatabase(
        @ApplicationContext app: Context
    ) = Room.databaseBuilder(app, BookmarkDatabase::class.java, Constants.ROOM_DB_NAME)
        .build()

    /**
     * Dagger supplies the singleton database from the provider above before this DAO is handed
     * out.
     */
    @Provides
    @Singleton
    fun provideFavBookmarkDao(db: BookmarkDatabase): BookmarkDao {
        return db.getFavoritePostDao()
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY level logs headers and full request and response bodies for every call made
            // through this client.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    /**
     * Each timeout value comes from Constants and is read as seconds.
     */
    @Provides
    @Singleton
    fun provideHttpClient(
        logging: HttpLoggingInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(logging)
            .readTimeout(Constants.READ_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(Constants.CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(Constants.WRITE_TIMEOUT, TimeUnit.SECONDS)
            .build()

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Relative endpoint paths resolve against this base URL, which ends with the slash that
        // Retrofit requires.
        return Retrofit.Builder()
            .baseUrl("https://www.googleapis.com/blogger/v3/blogs/BLOG_ID/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideBloggerNordaBexApi(retrofit: Retrofit): BloggerService {
        return retrofit.create(BloggerService::class.java)
    }

    @Provides
    @Singleton
    fun provideMovieApi(retrofit: Retrofit): MovieApi {
        // Built like the Blogger service; getProducts takes a full URL, so the base URL is unused.
        return retrofit.create(MovieApi::class.java)
    }
}
