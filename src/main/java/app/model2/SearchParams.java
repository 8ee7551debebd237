package app.model2;

import f9.c_2;

/**
 * Search query payload with setters only. Any field left unset stays null.
 */
public class SearchParams {
    @c_2("article_type")
    private String articleType;
    /**
     * Field appOnly carries the key guokrapp_only, so the Java name does not follow the key.
     */
    @c_2("guokrapp_only")
    private Boolean appOnly;
    @c_2("id")
    private String id;
    /**
     * page, size and total are plain Integers, and no range or consistency between them is checked
     * here.
     */
    @c_2("page")
    private Integer page;
    @c_2("position")
    private Integer position;
    @c_2("project")
    private String project;
    @c_2("search_source")
    private String searchSource;
    @c_2("sid")
    private String sid;
    @c_2("size")
    private Integer size;
    @c_2("source")
    private String source;
    @c_2("total")
    private Integer total;
    @c_2("wd")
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
