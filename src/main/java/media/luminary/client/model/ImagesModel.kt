package media.luminary.client.model

data class ImagesModel(
    val default: String? = null,
    val thumbnail: String? = null,
    val featured: String? = null,
    val wide: String? = null
)
