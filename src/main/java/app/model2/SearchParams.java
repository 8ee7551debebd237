/*
 * Search request parameters built only through setters, with no getters, and turned into JSON by
 * Gson under the keys in each SerializedName annotation. Fields left unset stay null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class SearchParams {
    @SerializedName("article_type")
    private String articleType;
    /**
     * appOnly is written under a JSON key that differs from its Java name, so the field can be
     * renamed as long as the annotation keeps the key.
     */
    @SerializedName("guokrapp_only")
    private Boolean appOnly;
    /**
     * id and sid are Strings, while page, position, size and total are Integers.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("page")
    private Integer page;
    @SerializedName("position")
    private Integer position;
    @SerializedName("project")
    private String project;
    @SerializedName("search_source")
    private String searchSource;
    @SerializedName("sid")
    private String sid;
    @SerializedName("size")
    private Integer size;
    @SerializedName("source")
    private String source;
    @SerializedName("total")
    private Integer total;
    @SerializedName("wd")
    private String wd;

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setAppOnly(Boolean appOnly) {
        this.appOnly = appOnly;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Page is stored as given, with no range check or default here; a null value is left out of
     * the JSON under Gson's default settings.
     */
    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setSearchSource(String searchSource) {
        this.searchSource = searchSource;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }
}
