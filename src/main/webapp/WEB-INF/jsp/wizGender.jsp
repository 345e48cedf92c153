<%@ include file="init.jspf" %>
<form:form action="${action}">
	Gender: <form:radiobutton path="gender" value="male" label="Male"/>
	<form:radiobutton path="gender" value="female" label="Female"/> <form:errors path="gender"/><br/>
	<input type="submit" name="_target5" value="Back"/>
	<input type="submit" name="_target7" value="Next"/>
	<input type="submit" name="_cancel" value="Cancel"/>
</form:form>
