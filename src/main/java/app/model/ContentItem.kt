/*
 * Declares one type that joins both listener interfaces and adds no members of its own.
 */
package app.model

interface ContentItem : ArticleListener2, AnthologyClickListener
