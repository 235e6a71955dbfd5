package app.outcome

/** One result a view model posts to its screen: the outcome code and the data that goes with it. */
class ResultEvent(val code: OutcomeCode?, val data: Any?)
