/*
 * Gathers the listener, view and action interfaces an article screen uses into one type, so one
 * implementation can be handed to holders such as ArticleEventHolder.
 */
package com.veltadex.mobile.ui.article

import app.model.ActivityListener
import app.model.AdClickListener
import app.model.AnthologyClickListener
import app.model.ArticleListener
import app.model.ArticleListener2
import app.model.AttitudeListener
import app.model.CommentActions
import app.model.OpinionStateListener
import app.model.SearchView
import app.model.SourceSubscribeListener
import app.model.TagClickListener

interface ArticleContract :
    ArticleListener, OpinionStateListener, TagClickListener, SourceSubscribeListener,
    ArticleListener2, AttitudeListener, AdClickListener, CommentActions, SearchView,
    AnthologyClickListener, ActivityListener
