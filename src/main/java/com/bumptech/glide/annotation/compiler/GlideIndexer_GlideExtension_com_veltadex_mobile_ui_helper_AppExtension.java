/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.bumptech.glide.annotation.compiler;

public class GlideIndexer_GlideExtension_com_veltadex_mobile_ui_helper_AppExtension {
}
