package app.channels

/**
 * The social article node whose subclasses supply the picture (getPicture), under the name the
 * tweet-avatar and mugshot details (TweetAvatarDetail, MugshotDetail) extend it by.
 */
typealias ArticlePictureNode = SocialArticleNode
