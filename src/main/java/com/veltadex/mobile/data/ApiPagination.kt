package com.veltadex.mobile.data

import io.reactivex.Single

/**
 * 该类保存通过Api获取的分页数据.
 *
 */
abstract class ApiPagination<T> : Pagination<Single<T>>()
