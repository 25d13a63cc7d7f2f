// Stands in for DivKit's DivViewFacade (not served by the registry).
package G6

interface B_2
