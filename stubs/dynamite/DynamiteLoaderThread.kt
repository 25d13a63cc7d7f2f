// Stands in for Play services' "GmsDynamite" loader thread (package-private in the served basement library).
package dynamite

class DynamiteLoaderThread(group: ThreadGroup, name: String) : Thread(group, name)
