// Stands in for Play services' "GmsDynamite" loader thread (not served by the registry).
package B9

class c_2(group: ThreadGroup, name: String) : Thread(group, name)
