/*
 * Measures and empties three app storage locations: the internal cache, the external cache and the
 * app's external files directory. getCacheSize and clearCache visit these in the same order.
 * Either external location can be null, for example when external storage is unavailable, and is
 * then skipped, so the total may cover only the internal cache.
 */
package app.repository

import android.content.Context
import java.io.File

/**
 * 缓存大小计算和清除工具类
 */
object CacheManager {
    
    /**
     * 获取应用缓存总大小
     * 包括：
     * 1. 内部缓存 (context.cacheDir)
     * 2. 外部缓存 (context.externalCacheDir)
     * 3. 外部文件目录 (context.getExternalFilesDir(null))
     * @param context 应用上下文
     * @return 缓存大小（字节）
     */
    fun getCacheSize(context: Context): Long {
        var totalSize = 0L
        
        // 1. 内部缓存目录
        val internalCacheDir = context.cacheDir
        totalSize += getFileSize(internalCacheDir)
        
        // 2. 外部缓存目录
        context.externalCacheDir?.let { externalCacheDir ->
            totalSize += getFileSize(externalCacheDir)
        }
        
        // 3. 外部文件目录
        context.getExternalFilesDir(null)?.let { externalFilesDir ->
            totalSize += getFileSize(externalFilesDir)
        }
        
        return totalSize
    }
    
    /**
     * 递归计算文件或文件夹的大小
     * @param file 文件或文件夹
     * @return 大小（字节）
     */
    fun getFileSize(file: File): Long {
        var size = 0L
        // A path that is neither a file nor a directory, such as one that does not exist, leaves
        // the size at 0.
        if (file.isFile) {
            size = file.length()
        } else if (file.isDirectory) {
            // walk() visits the directory itself and every descendant, top-down. Only regular
            // files add their length, so three 100-byte files spread across nested folders report
            // 300.
            file.walk().forEach { childFile ->
                if (childFile.isFile) {
                    size += childFile.length()
                }
            }
        }
        return size
    }
    
    /**
     * 清除应用所有缓存
     * 包括：
     * 1. 内部缓存目录及其所有子文件和子文件夹
     * 2. 外部缓存目录及其所有子文件和子文件夹
     * 3. 外部文件目录及其所有子文件和子文件夹
     * @param context 应用上下文
     */
    fun clearCache(context: Context) {
        // 1. 清除内部缓存目录 - 清空内容但保留目录本身
        val internalCacheDir = context.cacheDir
        // listFiles() returns null when the directory cannot be listed, and then nothing is
        // deleted. The Boolean from deleteRecursively is not checked, so a partly failed delete
        // goes unreported.
        internalCacheDir.listFiles()?.forEach { file ->
            file.deleteRecursively()
        }
        
        // 2. 清除外部缓存目录 - 清空内容但保留目录本身
        context.externalCacheDir?.let { externalCacheDir ->
            externalCacheDir.listFiles()?.forEach { file ->
                file.deleteRecursively()
            }
        }
        
        // 3. 清除外部文件目录 - 清空内容但保留目录本身
        context.getExternalFilesDir(null)?.let { externalFilesDir ->
            externalFilesDir.listFiles()?.forEach { file ->
                file.deleteRecursively()
            }
        }
    }
}
