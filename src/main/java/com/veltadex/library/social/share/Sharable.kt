package com.veltadex.library.social.share

/**
 * 表示一个分享实体，传入[ShareProvider]的**share**方法，由调用方根据实现类类型，调用对应的方法进行构建分享工具可识别的分享内容
 *
 */
interface Sharable : android.os.Parcelable
