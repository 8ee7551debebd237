/*
 * Sends one content report per call. It builds a ReportRequest from the content type, the reason,
 * the reported user's uid, and UserRepository.token as the reporter. It posts that request through
 * ContentReportApi for the given content id and adds the subscription to this view model's
 * disposables. Success and error callbacks are both empty.
 */
package com.veltadex.mobile.ui.report

import api.ContentReportApi
import app.model2.ReportRequest
import app.repository.UserRepository
import com.veltadex.mobile.core.api.ApiViewModel
import com.veltadex.mobile.core.api.addToDisposables
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.api.ApiClient

class ReportViewModel : ApiViewModel() {

    fun report(contentId: Int, type: String, passiveReporterUid: String?, reason: String) {
        val api = ApiClient.getInstance().create(ContentReportApi::class.java)
        val request = ReportRequest().apply {
            setContentType(type)
            setReason(reason)
            setPassiveReporterUid(passiveReporterUid)
            setReporterUid(UserRepository.token)
        }
        val single = api.reportContent(contentId, request)
        single.subscribeSingle(
            onSuccess = {

            },
            onError = {

            }
        ).addToDisposables(this)
    }
}
