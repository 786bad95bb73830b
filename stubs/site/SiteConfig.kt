// Stand-in for the Piano Analytics SDK (not served): the site a hit is collected for.
package site

data class SiteConfig(val collectDomain: String, val siteId: Int, val site: String)
