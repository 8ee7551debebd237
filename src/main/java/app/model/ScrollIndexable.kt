/*
 * Combines CommentActions and ActivityListener under one interface type.
 */
package app.model

interface ScrollIndexable: CommentActions,ActivityListener
