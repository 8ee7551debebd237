package app.model

/**
 * 可以投票，还有对选项的交互
 *
 * @see [Vote]
 */
interface VoteActions {

    /**
     * 投票，API
     */
    fun voteChoices(vote: Vote, choices: List<Choice>)

    /**
     * 页面跳转，查看投票详情
     */
    fun toVoteDetail(vote: Vote) {
        // optional
    }

    /**
     * 页面跳转，查看投票更多列表
     */
    fun toVoteList() {
        // optional
    }

    /**
     * 查看另一个话题
     *
     * @param id 当前的话题id
     */
    fun findAnotherVote(id: Int) {
        // optional
    }
}
