package media.luminary.client.model

data class Link(val default: String, val facebook: String, val instagram: String, val twitter: String)
