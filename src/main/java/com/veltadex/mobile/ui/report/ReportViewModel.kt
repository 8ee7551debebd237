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
        // A new API instance is created on each report.
        val api = ApiClient.getInstance().create(ContentReportApi::class.java)
        val request = ReportRequest().apply {
            this.contentType = type
            this.reason = reason
            this.passiveReporterUid = passiveReporterUid
            // Filled from UserRepository.getToken().
            this.reporterUid = UserRepository.getToken()
        }
        val single = api.reportContent(contentId, request)
        // Kept with this view model's disposables.
        addToDisposables(
            single.subscribeSingle(
                onSuccess = {

                },
                onError = {

                }
            ),
            this
        )
    }
}
