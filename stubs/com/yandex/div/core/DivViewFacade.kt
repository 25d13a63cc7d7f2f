// Stands in for DivKit's DivViewFacade (not served by the registry).
package com.yandex.div.core

interface DivViewFacade
